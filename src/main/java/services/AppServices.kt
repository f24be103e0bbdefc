// The app-wide services HomeViewModel is handed (media.MediaSessionHelper is passed in its place);
// HomeViewModel keeps no reference to it.
package services

interface AppServices
