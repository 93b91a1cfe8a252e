package z0;

public final class j_2 implements c1.j_2 {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4: pbinsert.php failed; MainActivity handles it as a failed delete (X0.b_2 4). */
    @Override
    public void o(c1.l_2 error) {
        switch (kind) {
            case 4:
                new X0.b_2(4, target).o(error);
                break;
        }
    }
}
