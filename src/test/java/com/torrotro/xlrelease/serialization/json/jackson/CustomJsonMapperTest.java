/*
 * Tests pin down how the mapper from CustomJsonMapper.builder() behaves: dates become epoch
 * numbers, one getter is left out, a JSON null becomes 0 in an int field, and the no-arg
 * constructor is used.
 */
package com.torrotro.xlrelease.serialization.json.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Date;
import org.junit.Test;
import tools.jackson.databind.json.JsonMapper;

public class CustomJsonMapperTest {
    private final JsonMapper mapper = CustomJsonMapper.builder().build();

    public static class Bean {
        public int n;
        public Date d = new Date(0);

        /**
         * Expected output has no "x" key from this getter, yet get2 yields "2".
         */
        public int getx() {
            return 1;
        }

        public int get2() {
            return 2;
        }
    }

    public static class Point {
        public int x;

        public Point() {
        }

        public Point(int x) {
            // Negation exposes use: this constructor would turn {"x":3} into -3.
            this.x = -x;
        }
    }

    @Test
    public void writesDatesAsTimestampsAndNamesOnlyAcceptedAccessors() {
        // Date(0) is expected as plain 0, with keys in order 2, d, n.
        assertEquals("{\"2\":2,\"d\":0,\"n\":0}", mapper.writeValueAsString(new Bean()));
    }

    @Test
    public void readsNullPrimitiveAsDefault() {
        assertEquals(0, mapper.readValue("{\"n\":null}", Bean.class).n);
    }

    @Test
    public void usesDefaultConstructorOverImplicitOne() {
        assertEquals(3, mapper.readValue("{\"x\":3}", Point.class).x);
    }

    @Test
    public void givesNewBuilderEachCall() {
        // Distinct builders keep one caller's settings out of another's mapper.
        assertNotSame(CustomJsonMapper.builder(), CustomJsonMapper.builder());
    }
}
