package com.evlara.pestilence;

final class SpawnRepeatCallback implements org.anddev.andengine.c.b.c.a
{
	private SpawnTimerCallback parent;
	
	private final int index;
	private final int amount;
	private final String type;
	private final int startHole;
	private final int endHole;
	
	SpawnRepeatCallback(SpawnTimerCallback parent, int index, int amount, String type, int startHole, int endHole)
	{
		this.parent    = parent;
		this.index     = index;
		this.amount    = amount;
		this.type      = type;
		this.startHole = startHole;
		this.endHole   = endHole;
	}
	
	@Override
	public final void a()
	{
		// Each firing spawns one unit at a random angle in [0, 360) until amount is reached.
		// With a count of 3, firings one to three spawn and the fourth resets the count. A count
		// of 0 or less spawns nothing.
		if (parent.game.groupSpawnCounts[index] < amount)
		{
			// вызываем и запускаем повторы, пока не заспавним все нужные спрайты
			Pestilence.startSpawn(parent.game, type, startHole, endHole, (float)(360.0 * Math.random()), index);
			parent.game.groupSpawnCounts[index]++;
		}
		else
		{
			// после заспавнивания удаляем таймер вызовов
			parent.game.groupSpawnCounts[index] = 0;
			Pestilence.scene.b(parent.game.groupRepeatTimers[index]);
		}
	}
}
