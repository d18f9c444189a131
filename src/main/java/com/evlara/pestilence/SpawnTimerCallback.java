package com.evlara.pestilence;

final class SpawnTimerCallback implements org.anddev.andengine.c.b.c.a
{
	final Pestilence game;
	private final int index;
	private final float interval;
	private final int amount;
	private final String type;
	private final int startHole;
	private final int endHole;
	
	SpawnTimerCallback(Pestilence pestilence, int index, float interval, int amount, String type, int startHole, int endHole)
	{
		game           = pestilence;
		this.index     = index;
		this.interval  = interval;
		this.amount    = amount;
		this.type      = type;
		this.startHole = startHole;
		this.endHole   = endHole;
	}
	
	@Override
	public final void a()
	{
		// удаляем текущий таймер, запускаем повторы не чаще чем раз в 0.5 секунды
		Pestilence.scene.b(game.spawnGroupTimers[index]);
		
		float fixedInterval = interval;
		// The repeat interval has a floor of 0.5 s. An interval of 0.2 becomes 0.5, and an interval
		// of 0.8 stays 0.8.
		if (fixedInterval < 0.5f)
			fixedInterval = 0.5f;
		// The timer is stored per index so that SpawnRepeatCallback can pass the same timer to
		// scene.b when its wave ends.
		game.groupRepeatTimers[index] = new org.anddev.andengine.c.b.c.b(fixedInterval, true, new SpawnRepeatCallback(this, index, amount, type, startHole, endHole));
		Pestilence.scene.a(game.groupRepeatTimers[index]);
	}
}
