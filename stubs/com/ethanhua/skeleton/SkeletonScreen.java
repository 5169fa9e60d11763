// Stand-in for Skeleton 1.1.2 (com.ethanhua.skeleton), which no registry serves.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
