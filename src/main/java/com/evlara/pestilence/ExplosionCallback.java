package com.evlara.pestilence;

final class ExplosionCallback implements org.anddev.andengine.c.b.c.a
{
	final Pestilence game;
	private final int index;
	private final String type;
	private final int startHole;
	private final float rotation;
	private final int endHole;
	private final int group;
	
	ExplosionCallback(Pestilence pestilence, int index, String type, int startHole, float rotation, int endHole, int group)
	{
		game           = pestilence;
		this.index     = index;
		this.type      = type;
		this.startHole = startHole;
		this.rotation  = rotation;
		this.endHole   = endHole;
		this.group     = group;
	}
	
	@Override
	public final void a()
	{
		// spawnSprites[index] is read when the queued runnable runs, not now, so it sees
		// whatever is stored at that index by then.
		game.a(new RemoveSpriteRunnable(this, index));
		game.spawnSound.e();
		// The aim point is the target's e()+b()/2, f()+h()/2. For example, e() 100 and b() 40 give
		// x 120.
		Pestilence.createBug(game, index, type, game.startHoles[startHole].e(), game.startHoles[startHole].f(), rotation, game.endHoles[endHole].e() + game.endHoles[endHole].b() / 2f, game.endHoles[endHole].f() + game.endHoles[endHole].h() / 2f, group);
		Pestilence.scene.b(game.spawnTimers[index]);
	}
}
