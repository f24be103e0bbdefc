// Stand-in for the Brightcove IAB parser class Extension (not served by any registry here): the
// type of a VAST <Extension> element's value, the one element that XppBase lets be read more than
// once (XppBase only tests values against this type).
package com.brightcove.iabparser.common;

public class Extension {
}
