/*
 * Holds permission name strings as constants so code can refer to them without repeating the
 * literals.
 */
package com.example.hugcar_for_4s11073;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.example.hugcar_for_4s.permission.MAPS_RECEIVE";

		public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    }
}
