/* Stand-in for the Crashlytics report manager; only named. */
package reports;

public interface ReportCoordinator {
}
