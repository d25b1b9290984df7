package j4;

/*
 * Stand-in for Google Analytics' internal component (play-services-analytics-impl, served at no version) that the
 * app's hit container and hit sender are handed; they only check it is there. No analytics service can be had.
 */
public class a_2 {
}
