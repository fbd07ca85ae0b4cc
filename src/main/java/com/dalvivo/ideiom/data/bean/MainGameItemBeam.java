/*
 * Filled through setters while the grid is built. The cell keeps its coordinates, its flags and
 * the word placed in it.
 */
package com.dalvivo.ideiom.data.bean;

/**
 * One cell of the 10x10 game grid. showWord marks a cell that belongs to an idiom; status 0 shows
 * its given word, 1 waits for a word, other values mark a placed word (4 right).
 */
public class MainGameItemBeam {
    private int x;

    private int y;

    private boolean showWord;

    private int status;

    /**
     * Null until setWord is called.
     */
    private WordBean word;

    /**
     * Row by row: position = y * 10 + x, the same numbering as WordBean.getWordPosition().
     */
    public int getItemPosition() {
        // Example: x 3, y 2 gives 23. x and y must stay within 0-9, or two cells share a position:
        // x 10, y 0 and x 0, y 1 both give 10.
        return y * 10 + x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isShowWord() {
        return showWord;
    }

    public void setShowWord(boolean showWord) {
        this.showWord = showWord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WordBean getWord() {
        return word;
    }

    public void setWord(WordBean word) {
        this.word = word;
    }
}
