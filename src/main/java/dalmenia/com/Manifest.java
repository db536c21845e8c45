/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package dalmenia.com;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="dalmenia.com.permission.C2D_MESSAGE";
    }
}
