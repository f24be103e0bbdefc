// Common base of what a DecodeTask's fetch returns (DecodeResult: a drawable, DecodeStep: a source).
package app.image.decode;

public abstract class FilterValue {
}
