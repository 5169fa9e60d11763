/*
 * Empty FileProvider subclass; it inherits all content-URI file sharing behavior.
 */
package cn.landanor.mobile.receiver;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider
{
}
