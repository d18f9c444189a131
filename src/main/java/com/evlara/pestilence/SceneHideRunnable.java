/*
 * Calls scene.l when run; the constructor keeps nothing from its argument.
 */
package com.evlara.pestilence;

final class SceneHideRunnable implements Runnable
{
	SceneHideRunnable(LevelCompleteCallback callback) {
	}

	@Override
	public final void run()
	{
		Pestilence.scene.l();
	}
}
