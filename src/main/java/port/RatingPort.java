package port;

/** Port implemented by a use case of app.content2; callers use the implementing class directly. */
public interface RatingPort {
}
