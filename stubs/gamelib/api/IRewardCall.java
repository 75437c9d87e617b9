package gamelib.api;

/** Stand-in for the game library's rewarded video answer. */
public interface IRewardCall {
    void onReward(boolean rewarded, String info);
}
