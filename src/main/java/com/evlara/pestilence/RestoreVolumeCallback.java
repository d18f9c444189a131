package com.evlara.pestilence;

/**
 * Timer callback that sets both music channels back to 1.0 and then passes restoreVolumeTimer to
 * scene.b.
 */
final class RestoreVolumeCallback implements org.anddev.andengine.c.b.c.a
{
	private Pestilence game;

	RestoreVolumeCallback(Pestilence pestilence) {
		this.game = pestilence;
	}

	@Override
	public final void a()
	{
		game.music.setVolume(1.0F, 1.0F);
    	Pestilence.scene.b(game.restoreVolumeTimer);
	}
}
