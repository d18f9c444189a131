/*
 * Passes spawnSprites[index] to scene.c, with the array reached through the parent's game.
 */
package com.evlara.pestilence;

final class RemoveSpriteRunnable implements Runnable
{
	private ExplosionCallback parent;
	private final int index;
	
	RemoveSpriteRunnable(ExplosionCallback parent, int index)
	{
		this.parent = parent;
		this.index  = index;
	}
	
	@Override
	public final void run()
	{
		Pestilence.scene.c(parent.game.spawnSprites[index]);
	}
}
