/*
 * Member-less marker type; AppComponent implements it and InjectableApplication casts its
 * component to it.
 */
package app.actions;

public interface GeneratedComponent {
}
