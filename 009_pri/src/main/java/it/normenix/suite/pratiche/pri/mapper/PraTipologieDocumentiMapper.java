/*
 * Declares a MapStruct mapper between PraDACTipologieDocumenti and PraDTOTipologieDocumenti,
 * relying on the generated implementation for the plain fields. After each DTO-to-DAC mapping, a
 * hook splits the DTO's single tipoGlobale code into the DAC's tipo and origine, replacing
 * whatever the generated code put there.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTipologieDocumenti;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * Mapper per l'oggetto <i>PraTipologieDocumentiMapper</i>
 *
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraTipologieDocumentiMapper 
	implements DacDtoMapper<PraDACTipologieDocumenti,PraDTOTipologieDocumenti>
{

    // MapStruct calls this at the end of each generated method whose source and target match these
    // parameter types.
    @AfterMapping
    public void calledWithSourceAndTarget( PraDTOTipologieDocumenti anySource, @MappingTarget PraDACTipologieDocumenti target ) throws WebException
    {
    	setTipoGlobale(target,anySource);
    }


    // Always returns two entries, tipo then origine. For "V…" and "P…", origine comes from the
    // DTO's own origine; "DA" gives {"D","A"}; any other first letter gives {null,null}.
    public String[] parseTipoGlobale( PraDTOTipologieDocumenti anySource ) {
    	String tipoGlobale = anySource.getTipoGlobale();
    	
    	if (tipoGlobale==null||tipoGlobale.length()==0) {
    		return new String[] {null,null};
    	}
    	String tipo = null;
    	String origine = null;
    	String tipoInterno = tipoGlobale.substring(0,1);
    	if ("V".equals(tipoInterno)) {
    		tipo = tipoInterno;
    		origine = anySource.getOrigine();
    	} else {
    		if ("P".equals(tipoInterno)) {
    			tipo = tipoInterno;
    			origine = anySource.getOrigine();
    		} else {
    			if ("D".equals(tipoInterno)) {
    				tipo = tipoInterno;
    				// A lone "D" has no second character, so origine stays null.
    				if (tipoGlobale.length()>1) {
    					origine = tipoGlobale.substring(1,2);
    				} else {
    					origine = null;
    				}
    			}
    		}
    	}
    	return new String[] {tipo,origine};
    }

    // Both target fields are always overwritten, even with null, so an unrecognised or empty
    // tipoGlobale clears tipo and origine.
    public void setTipoGlobale( PraDACTipologieDocumenti target, PraDTOTipologieDocumenti anySource ) {
    	String[] result = parseTipoGlobale(anySource);
    	if (result!=null) {
        	target.setTipo(result[0]);
        	target.setOrigine(result[1]);
    	}
    }

}
