// Stand-in for the media3 library service as its compat browser side sees it (see
// browser.BrowserService).
package session;

import browser.BrowserService;

/**
 * Adds no members, so it behaves exactly as BrowserService does.
 */
public class LibraryService extends BrowserService {
}
