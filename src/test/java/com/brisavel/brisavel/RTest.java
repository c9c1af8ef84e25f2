/*
 * Checks by reflection that each nested class of R keeps int fields sharing one upper 16-bit key,
 * unique per class, with no value repeated.
 */
package com.brisavel.brisavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnDistinctIds() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The unsigned shift takes the top 16 bits, even for negative ids; a type with no
            // fields would throw here.
            int top = fields[0].getInt(null) >>> 16;
            assertTrue(type + " shares its package and type", types.add(top));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field + " is in the wrong type", top, id >>> 16);
                assertTrue(field + " repeats an id", ids.add(id));
            }
        }
        // Every add succeeded, so this demands exactly ten nested types.
        assertEquals(10, types.size());
    }
}
