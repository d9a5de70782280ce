/*
 * Declares an empty model class with no fields, methods or annotations.
 */
package com.cytaro.model;

public class SLASchoolDetails {
}
