/*
 * An empty public class: it declares no fields or methods.
 */
package me.lanronex.rewardsign;

public class StringReplacer {
}
