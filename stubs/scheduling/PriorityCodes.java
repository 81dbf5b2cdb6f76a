/* Stand-in for DataTransport's Priority with its code mapping (0 default, 1 very low, 2 highest). */
package scheduling;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromCode(int code) {
        return values()[code];
    }
}
