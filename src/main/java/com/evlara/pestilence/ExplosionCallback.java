package com.evlara.pestilence;

final class ExplosionCallback implements org.anddev.andengine.c.b.c.a
{
	final Pestilence game;
	private final int index;
	private final String spriteName;
	private final int spriteIndex;
	private final float scale;
	private final int targetIndex;
	private final int layer;
	
	ExplosionCallback(Pestilence pestilence, int index, String spriteName, int spriteIndex, float scale, int targetIndex, int layer)
	{
		game             = pestilence;
		this.index       = index;
		this.spriteName  = spriteName;
		this.spriteIndex = spriteIndex;
		this.scale       = scale;
		this.targetIndex = targetIndex;
		this.layer       = layer;
	}
	
	@Override
	public final void a()
	{
		// explosionSprites[index] is read when the queued runnable runs, not now, so it sees
		// whatever is stored at that index by then.
		game.a(new RemoveSpriteRunnable(this, index));
		game.spawnSound.e();
		// The aim point is the target's e()+b()/2, f()+h()/2. For example, e() 100 and b() 40 give
		// x 120.
		Pestilence.createBug(game, index, spriteName, game.startHoles[spriteIndex].e(), game.startHoles[spriteIndex].f(), scale, game.endHoles[targetIndex].e() + game.endHoles[targetIndex].b() / 2f, game.endHoles[targetIndex].f() + game.endHoles[targetIndex].h() / 2f, layer);
		Pestilence.scene.b(game.spawnTimers[index]);
	}
}
