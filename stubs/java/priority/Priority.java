// Stand-in for the Google data transport's event priority (its served build is not in the pom).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
