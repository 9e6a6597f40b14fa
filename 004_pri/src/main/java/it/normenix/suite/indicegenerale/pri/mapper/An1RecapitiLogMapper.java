/*
 * Declares a MapStruct mapper from An1DACRecapitiLog to An1DTORecapitiLog whose toDTO
 * implementation MapStruct generates, using CdtMapper and MsgMessagesMapper for the conversions
 * they provide. Six target properties are filled through Java expressions that call the public
 * helper methods below with the source object. All other properties are left to MapStruct's
 * generated mapping.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiLog;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
	    uses = { CdtMapper.class, MsgMessagesMapper.class}
	)
	public abstract class An1RecapitiLogMapper implements DacDtoMapper< An1DACRecapitiLog, An1DTORecapitiLog > {

		
	
	@Override
	@Mappings({
	    // These expressions refer to the source parameter by the literal name arg0, so renaming
	    // the toDTO parameter would break the generated code.
	    @Mapping(target = "tcProcess", expression = "java(getDesProject(arg0))"),
	    @Mapping(target = "prog_snc", expression = "java(getProg_Snc(arg0))"),
	    @Mapping(target = "esponente",expression = "java(getEsponente(arg0))"),
	    @Mapping(target ="scalaEsterna",expression = "java(getScalaEsterna(arg0))"),
	    @Mapping(target = "secondario", expression = "java(getSecondario(arg0))"),
	    @Mapping(target = "espInterno1", expression = "java(getEspInterno1(arg0))")
	})
	public abstract An1DTORecapitiLog toDTO( An1DACRecapitiLog arg0 ) throws WebException;
	
	
	 	
		
	    
	 	// Builds a CdtDTOPkLite only when both the source and its tcProcess are non-null, taking
	 	// pkid from tcProcess and the text from its project's toString(). Otherwise the tcProcess
	 	// target is set to null.
	 	public CdtDTOPkLite getDesProject(An1DACRecapitiLog utenteAgg)
	    {
	        if( utenteAgg != null && utenteAgg.getTcProcess()!=null)
	        {
	            CdtDTOPkLite desProject = new CdtDTOPkLite();
	            desProject.setPkid(utenteAgg.getTcProcess().getPkid());
	            desProject.setAsString(utenteAgg.getTcProcess().getProject().toString());
	            return desProject;        
	        }
	        return null;
	    }
	 	
	 	// This helper and the four after it are null-safe pass-throughs: a null source gives null,
	 	// otherwise the matching getter's value is returned unchanged.
	 	public Long getProg_Snc(An1DACRecapitiLog utenteAgg)
	    {
	        if(utenteAgg == null)
	            return null;
	        
	        return utenteAgg.getProg_snc();
	    }
	 	
	 	public String getEsponente(An1DACRecapitiLog utenteAgg)
	    {
	        if(utenteAgg == null)
	            return null;
	        
	        return utenteAgg.getEsponente();
	    }
	 	
	 	public String getEspInterno1(An1DACRecapitiLog utenteAgg)
	    {
	        if(utenteAgg == null)
	            return null;
	        
	        return utenteAgg.getEspInterno1();
	    }
	 	
	 	public String getScalaEsterna(An1DACRecapitiLog utenteAgg)
	    {
	        if(utenteAgg == null)
	            return null;
	        
	        return utenteAgg.getScalaEsterna();
	    }
	    
	    public String getSecondario(An1DACRecapitiLog utenteAgg)
	    {
	        if(utenteAgg == null)
	            return null;
	        
	        return utenteAgg.getSecondario();
	    }
	
	
}
