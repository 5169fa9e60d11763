/*
 * Flash-sale schedule snapshot: the next and current system times as Strings, plus three
 * StageScene sessions that each carry their own commodity list. Nothing here compares the times or
 * picks a scene. Callers decide which scene applies.
 */
package cn.landanor.mobile.model.timepurchase;

import java.io.Serializable;

public class LimitedTime implements Serializable {


    /**
     * Both times are kept as text. Any countdown computed from nextTime and systemTime requires
     * parsing both values first.
     */
    private String nextTime;

    private String systemTime;


    private StageScene stageScene;


    private StageScene currentScene;

    private StageScene endScene;


    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }


    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public StageScene getStageScene() {
        return stageScene;
    }

    public void setStageScene(StageScene stageScene) {
        this.stageScene = stageScene;
    }

    public StageScene getCurrentScene() {
        return currentScene;
    }

    public void setCurrentScene(StageScene currentScene) {
        this.currentScene = currentScene;
    }

    public StageScene getEndScene() {
        return endScene;
    }

    public void setEndScene(StageScene endScene) {
        this.endScene = endScene;
    }

}
