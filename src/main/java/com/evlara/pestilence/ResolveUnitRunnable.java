/*
 * Retires bug index while bugStates[index] is 1: passes the connectors for its sprite and shadow
 * to world.b, the sprite connector's b() to world.a, returns both sprites to the batches for its
 * type, then sets the state to 0 and adds 1 to bugsHome.
 */
package com.evlara.pestilence;

import org.anddev.andengine.e.a.a.a_2;

final class ResolveUnitRunnable implements Runnable
{
	private Pestilence game;
	private final int index;
	private final boolean withEffect;
	
	ResolveUnitRunnable(Pestilence pestilence, int index, boolean withEffect)
	{
		game       = pestilence;
		this.index = index;
		this.withEffect = withEffect;
	}
	
	@Override
	public final void run()
	{
		// The state check makes a second run for the same index do nothing, so bugsHome counts
		// each bug once.
		if (game.bugStates[index] == 1)
		{
			// удаляем физическое тело элемента и освобождаем его спрайты
			a_2 connector = game.world.b().a(game.bugSprites[index]);
			game.world.b(connector);
			game.world.b(game.world.b().a(game.bugShadows[index]));
			// connector is kept in a local so its b() is still reachable after world.b.
			game.world.a(connector.b());
			// A type other than standard, standard1 or small leaves both sprites in their batches
			// but still clears the state.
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
			
			// эффект уничтожения элемента, если это требуется
			if (withEffect)
			{
				game.splatSound.e();
				game.b_3.b(30);
				// Body position is scaled by 32, so (2.5, 4) gives (80, 128).
				Pestilence.splatBug(game, game.bugTypes[index], game.bugBodies[index].getPosition().x * 32f, game.bugBodies[index].getPosition().y * 32f);
			}
			
			// отмечаем элемент удаленным и увеличиваем счетчик
			game.bugStates[index] = 0;
			game.bugsHome += 1;
		}
	}
}
