/* Stand-in for the layout library's paged container; only its paging mode enum is used. */
package validation;

public interface PagedContainer {
    enum PagingMode { DEFAULT, PAGING }
}
