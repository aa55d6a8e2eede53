/*
 * Stand-in for the maker's game engine, which is not available: the registered stages (ids from
 * 1 in the order they were added) and the current one.
 */
package com.jalreto.game.engine;

import java.util.ArrayList;

public final class StageManager {
    private static final ArrayList<GameStage> stages = new ArrayList<GameStage>();
    static int first = 1;
    static GameStage current;

    private StageManager() {
    }

    static void clear() {
        stages.clear();
        current = null;
        GameStage.rate = GameRate.normal;
    }

    static void add(Class<? extends GameStage> stage) {
        try {
            stages.add(stage.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the last game's stage, initializes every stage, then enters the first one. */
    static void start() {
        if (current != null) {
            current.onLeave();
            current = null;
        }
        for (GameStage s : stages) {
            s.onInitialize();
        }
        setStage(first);
    }

    /** Initializes every stage again, then leaves and enters the current one. */
    public static void reset() {
        for (GameStage s : stages) {
            s.onInitialize();
        }
        if (current != null) {
            current.onLeave();
            current.onEnter();
        }
    }

    static void setStage(int id) {
        if (current != null) {
            current.onLeave();
        }
        // A new stage starts without the input that made the switch.
        TouchScreen.clearEvents();
        Keyboard.clear();
        current = stages.get(id - 1);
        current.onEnter();
    }

    static void frame() {
        current.onAction();
        current.onRender();
    }

    static void terminate() {
        for (GameStage s : stages) {
            s.onTerminate();
        }
    }
}
