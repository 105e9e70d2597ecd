/*
 * Plain holder for one catalogue entry, storing an id, icon file, display name, step icon and
 * folder name exactly as passed.
 */
package com.milarix.draw.wild_animals;

public class CatItem {
	public int Id;
	public String IconFile;
	public String IconStep;
	public String Name;
	public String FolderName;
	
	public CatItem(int _Id,String _IconFile, String _Name,String _IconStep, String _FolderName){
		this.Id = _Id;
		this.IconFile=_IconFile;
		this.Name = _Name;
		this.IconStep=_IconStep;
		this.FolderName = _FolderName;
	}
}
