// instances.InstanceHolder: a fresh holder made by WindowSpyDefaults (id 16) as a default value.
package instances

class InstanceHolder
