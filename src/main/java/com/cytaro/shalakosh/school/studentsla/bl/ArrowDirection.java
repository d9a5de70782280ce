/*
 * Arrow sides for BubbleLayout; TOP, its only value, puts the arrow on the top edge.
 */
package com.cytaro.shalakosh.school.studentsla.bl;

public enum ArrowDirection {
    TOP
}
