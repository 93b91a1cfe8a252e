// Stand-in for the Play tasks completion source: the task it completes.
package Y2;

public final class h {
    public final m_2 a = new m_2();
}
