// Common base of what a DecodeTask's fetch returns (DecodeResult: a drawable, DecodeStep: a source); missing from the first commit.
package app.image.decode;

public abstract class FilterValue {
}
