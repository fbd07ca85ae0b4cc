/*
 * Four reward kinds, each carrying a fixed display label that getLabel returns.
 */
package app.reward;

public enum RewardType {
    role("官衔"),
    tree("摇钱树"),
    house("府邸"),
    coin("红包");

    private String label;
    RewardType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
