package settings

/** Layout of the application screens, part of the published configuration state. */
enum class LayoutType {
    DEFAULT
}
