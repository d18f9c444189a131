/*
 * Retires bug index while bugStates[index] is 1, freeing its physics links and batch sprites, then
 * always calls explodeBug at the body position times 32 instead of playing a sound, and sets the
 * state to 0 and adds 1 to bugsHome.
 */
package com.evlara.pestilence;

import org.anddev.andengine.e.a.a.a_2;

final class ResolveUnitSilentRunnable implements Runnable
{
	private Pestilence game;
	private final int index;
	
	ResolveUnitSilentRunnable(Pestilence pestilence, int index)
	{
		game       = pestilence;
		this.index = index;
	}
	
	@Override
	public final void run()
	{
		// A second run for the same index finds state 0 and does nothing.
		if (game.bugStates[index] == 1)
		{
			// удаляем физическое тело элемента и освобождаем его спрайты
			a_2 connector = game.world.b().a(game.bugSprites[index]);
			// The connector is looked up first so its b() can go to world.a after world.b.
			game.world.b(connector);
			game.world.b(game.world.b().a(game.bugShadows[index]));
			game.world.a(connector.b());
			// A type other than the three listed keeps its sprites but is still marked 0 and
			// counted.
			if (game.bugTypes[index].equals("standard"))
			{
				game.bugStandardBatch.c(game.bugSprites[index]);
				game.shadowStandardBatch.c(game.bugShadows[index]);
			}
			else if (game.bugTypes[index].equals("standard1"))
			{
				game.bugStandard1Batch.c(game.bugSprites[index]);
				game.shadowStandard1Batch.c(game.bugShadows[index]);
			}
			else if (game.bugTypes[index].equals("small"))
			{
				game.bugSmallBatch.c(game.bugSprites[index]);
				game.shadowSmallBatch.c(game.bugShadows[index]);
			}
			
			// эффект удаления элемента
			Pestilence.explodeBug(game, game.bugTypes[index], game.bugBodies[index].getPosition().x * 32f, game.bugBodies[index].getPosition().y * 32f);
			
			// отмечаем элемент удаленным и увеличиваем счетчик
			game.bugStates[index] = 0;
			game.bugsHome += 1;
		}
	}
}
