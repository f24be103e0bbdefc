// i1.m_2: androidx.compose.ui.Modifier.Node under its obfuscated name (base of the project's own nodes).
package i1;

import androidx.compose.ui.Modifier;

public abstract class m_2 extends Modifier.Node {
    public m_2() {
        super();
    }
}
