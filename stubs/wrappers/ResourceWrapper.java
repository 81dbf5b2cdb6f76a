/* Stand-in for the library wrapper around a resource handle. */
package wrappers;

import resources.ResourceHandle;

public final class ResourceWrapper {
    public final ResourceHandle handle;

    public ResourceWrapper(ResourceHandle handle) {
        this.handle = handle;
    }
}
