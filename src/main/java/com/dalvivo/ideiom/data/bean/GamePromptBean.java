/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dalvivo.ideiom.data.bean;

public class GamePromptBean {
}
