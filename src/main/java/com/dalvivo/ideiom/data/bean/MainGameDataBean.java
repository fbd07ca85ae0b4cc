/*
 * Groups a list of MainGameItemBeam entries with a list of WordBean entries; the two lists are set
 * and read independently and carry no JSON key annotations.
 */
package com.dalvivo.ideiom.data.bean;

import java.util.List;

public class MainGameDataBean {
    private List<MainGameItemBeam> gameItemList;
    private List<WordBean> wordItemList;

    public List<MainGameItemBeam> getGameItemList() {
        return gameItemList;
    }

    public List<WordBean> getWordItemList() {
        return wordItemList;
    }

    public void setGameItemList(List<MainGameItemBeam> gameItemList) {
        this.gameItemList = gameItemList;
    }

    public void setWordItemList(List<WordBean> wordItemList) {
        this.wordItemList = wordItemList;
    }
}
