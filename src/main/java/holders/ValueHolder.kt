// holders.ValueHolder: a fresh holder made by WindowSpyDefaults (id 15) as a default value.
package holders

class ValueHolder
