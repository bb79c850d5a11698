/*
 * Holds one DApUnit reference that setAP stores and getAP returns; it is null until setAP is
 * called.
 */
package solrefen;

public class IntermediateInterface {
	DApUnit ap_in_move;
	public IntermediateInterface(){
						
	}
	
	public void setAP(DApUnit ap){
		ap_in_move=ap;
	}
	
	public DApUnit getAP(){
		return ap_in_move;
	}	
}
