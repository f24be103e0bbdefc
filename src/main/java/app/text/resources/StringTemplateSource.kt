package app.text.resources

/** A source of the app's string templates (the resource patterns and their overrides); StringTemplates is one. */
interface StringTemplateSource
