/* Stand-in for DataTransport's TransportContext: backend name, priority and extras. */
package transport;

import scheduling.PriorityCodes;

public final class Destination {
    public final String name;
    public final PriorityCodes priority;
    public final byte[] extras;

    private Destination(Builder builder) {
        name = builder.name;
        priority = builder.priority;
        extras = builder.extras;
    }

    /**
     * The priority starts as null here, unlike DataTransport, whose builder presets
     * Priority.DEFAULT.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        public PriorityCodes priority;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Destination build() {
            return new Destination(this);
        }
    }
}
