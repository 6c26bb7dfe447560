// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public void m_25363_(Goal goal) { availableGoals.removeIf(w -> w.m_26015_() == goal); }
    public void m_262460_(Predicate<Goal> filter) { availableGoals.removeIf(w -> filter.test(w.m_26015_())); }
    public Set<WrappedGoal> m_148105_() { return availableGoals; }
    /**
     * Always empty, as WrappedGoal.m_7620_ is always false.
     */
    public Stream<WrappedGoal> m_25386_() { return availableGoals.stream().filter(WrappedGoal::m_7620_); }
}
