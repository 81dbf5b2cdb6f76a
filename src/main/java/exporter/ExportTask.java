package exporter;

/** A running video export. */
public final class ExportTask {
}
