/*
 * Converts computation rows between ApeDACComputo and ApeDTOComputo, one at a time or as arrays
 * and lists. Only the single-object toDTO and toDAC copy fields. Every collection variant loops
 * over its input and calls one of them, keeping each result at its source position. Both
 * directions rely on cdtMapper for proxy and lookup hooks and for audit user ids, which are Long
 * values on the DAC side and user-log objects on the DTO side. copyFieldsFromDtoToDac repeats the
 * toDAC copy onto a DAC the caller supplies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOComputo;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeComputoMapperImpl extends ApeComputoMapper {

    /**
     * Both helper mappers are fetched once per instance through Mappers.getMapper and reused by
     * every conversion call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTOComputo toDTO(ApeDACComputo dac) throws WebException {
        // A null input gives null, so a null element inside an array or list comes out as a null
        // element.
        if ( dac == null ) {
            return null;
        }
        // The empty DTO goes to resolveProxy before any field is copied. When that returns a
        // non-null object, that object is the result and none of the copies below run.
        ApeDTOComputo apeDTOComputoTmp = new ApeDTOComputo();
        ApeDTOComputo target = cdtMapper.resolveProxy( apeDTOComputoTmp, dac );
        if ( target != null ) {
            return target;
        }
		apeDTOComputoTmp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		apeDTOComputoTmp.setCRUD( dac.getCRUD() );
		apeDTOComputoTmp.setPkid( dac.getPkid() );
		apeDTOComputoTmp.setDataIns( dac.getDataIns() );
		// Audit user ids are turned into user-log DTOs by cdtMapper instead of being copied as
		// they are.
		apeDTOComputoTmp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		apeDTOComputoTmp.setDataUpd( dac.getDataUpd() );
		apeDTOComputoTmp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		apeDTOComputoTmp.setCountUpd( dac.getCountUpd() );
		apeDTOComputoTmp.setIdComputo( dac.getIdComputo() );
		apeDTOComputoTmp.setNumord( dac.getNumord() );
		apeDTOComputoTmp.setDescr( dac.getDescr() );
		apeDTOComputoTmp.setNumero( dac.getNumero() );
		apeDTOComputoTmp.setLarghezza( dac.getLarghezza() );
		apeDTOComputoTmp.setLunghezza( dac.getLunghezza() );
		apeDTOComputoTmp.setAltezza( dac.getAltezza() );
		apeDTOComputoTmp.setQuantita( dac.getQuantita() );
		apeDTOComputoTmp.setPrezzoun( dac.getPrezzoun() );
		apeDTOComputoTmp.setTotale( dac.getTotale() );
		// resolveToString runs only after every field is set, so it sees the fully populated DTO.
		CdtMapper.resolveToString( apeDTOComputoTmp, dac );
		return apeDTOComputoTmp;
    }

    @Override
    public ApeDTOComputo[] toDTO(ApeDACComputo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        ApeDTOComputo[] apeDTOComputoTmp = new ApeDTOComputo[dacs.length];
        // The empty target and all sources go to loadUserLogCache once, before any element is
        // converted. The per-element toCdtDTOUserLog calls therefore always come after it, and
        // moving this call into or after the loop would change that order.
        cdtMapper.loadUserLogCache( apeDTOComputoTmp, dacs );
        // i follows the for-each position so each result lands at its source index. For example,
        // input [a, null, b] yields [A, null, B] of length 3, and an empty array yields an empty
        // array rather than null.
        int i = 0;
        for (ApeDACComputo apeDACComputo : dacs ) {
            apeDTOComputoTmp[i] = toDTO(apeDACComputo);
			i++;
        }
        return apeDTOComputoTmp;
    }

    @Override
    public List<ApeDTOComputo> toDTO(List<ApeDACComputo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        List<ApeDTOComputo> list = new ArrayList<ApeDTOComputo>( dacs.size() );
        // This makes the same single up-front cache call as the array variant. The list is sized
        // to the input but starts empty and grows through add.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( ApeDACComputo apeDACComputo : dacs ) {
            list.add( toDTO( apeDACComputo ) );
        }
        return list;
    }

    @Override
    public List<ApeDTOComputo> toDTOList(ApeDACComputo[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        List<ApeDTOComputo> list = new ArrayList<ApeDTOComputo>( dacs.length );
        // Here an array goes in and a list comes out, so an empty array gives an empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( ApeDACComputo apeDACComputo : dacs ) {
            list.add( toDTO( apeDACComputo ) );
        }
        return list;
    }

    @Override
    public ApeDTOComputo[] toDTOArray(List<ApeDACComputo> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        ApeDTOComputo[] apeDTOComputoTmp = new ApeDTOComputo[dacs.size()];
        cdtMapper.loadUserLogCache( apeDTOComputoTmp, dacs );
		int i = 0;
		for ( ApeDACComputo o : dacs ) {
            apeDTOComputoTmp[i] = toDTO( o );
			i++;
		}
        return apeDTOComputoTmp;
    }

    @Override
    public ApeDACComputo toDAC(ApeDTOComputo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // Unlike toDTO, the DAC is not created with new; it is obtained from cdtMapper.lookup for
        // this DTO. resolveFakeProxy is applied before the fields below overwrite it.
        ApeDACComputo apeDACComputo = cdtMapper.lookup( dto, ApeDACComputo.class );
        cdtMapper.resolveFakeProxy( dto, apeDACComputo );
        apeDACComputo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACComputo.setPkid( dto.getPkid() );
        apeDACComputo.setCRUD( dto.getCRUD() );
        apeDACComputo.setDataIns( dto.getDataIns() );
        apeDACComputo.setDataUpd( dto.getDataUpd() );
        // The DTO user-log objects are resolved back to Long ids for the DAC.
        apeDACComputo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACComputo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACComputo.setCountUpd( dto.getCountUpd() );
        apeDACComputo.setIdComputo( dto.getIdComputo() );
        apeDACComputo.setNumord( dto.getNumord() );
        apeDACComputo.setDescr( dto.getDescr() );
        apeDACComputo.setNumero( dto.getNumero() );
        apeDACComputo.setLarghezza( dto.getLarghezza() );
        apeDACComputo.setLunghezza( dto.getLunghezza() );
        apeDACComputo.setAltezza( dto.getAltezza() );
        apeDACComputo.setQuantita( dto.getQuantita() );
        apeDACComputo.setPrezzoun( dto.getPrezzoun() );
        apeDACComputo.setTotale( dto.getTotale() );
        // resolveCountUpd runs last, after every field, countUpd included, has been copied.
        CdtMapper.resolveCountUpd( dto, apeDACComputo );
        return apeDACComputo;
    }

    @Override
    public ApeDACComputo[] toDAC(ApeDTOComputo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // The DAC-direction collection variants make no loadUserLogCache call. They only loop over
        // toDAC, keeping positions and turning null elements into nulls.
        ApeDACComputo[] apeDACComputoTmp = new ApeDACComputo[dtos.length];
        int i = 0;
        for (ApeDTOComputo apeDTOComputo : dtos ) {
            apeDACComputoTmp[i] = toDAC(apeDTOComputo);
			i++;
        }
        return apeDACComputoTmp;
    }

    @Override
    public List<ApeDACComputo> toDAC(List<ApeDTOComputo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        List<ApeDACComputo> list = new ArrayList<ApeDACComputo>( dtos.size() );
        for ( ApeDTOComputo apeDTOComputo : dtos ) {
            list.add( toDAC( apeDTOComputo ) );
        }
        return list;
    }

    @Override
    public List<ApeDACComputo> toDACList(ApeDTOComputo[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        List<ApeDACComputo> list = new ArrayList<ApeDACComputo>( dtos.length );
        for ( ApeDTOComputo apeDTOComputo : dtos ) {
            list.add( toDAC( apeDTOComputo ) );
        }
        return list;
    }

    @Override
    public ApeDACComputo[] toDACArray(List<ApeDTOComputo> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        ApeDACComputo[] apeDACComputoTmp = new ApeDACComputo[dtos.size()];
		int i = 0;
		for ( ApeDTOComputo o : dtos ) {
            apeDACComputoTmp[i] = toDAC( o );
			i++;
		}
        return apeDACComputoTmp;
    }

    @Override
    public ApeDACComputo copyFieldsFromDtoToDac(ApeDTOComputo dto, ApeDACComputo dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise the toDAC copy sequence is
        // written into the given dac, which is also the return value.
        if ( dto == null ) {
            return null;
        }
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setIdComputo( dto.getIdComputo() );
        dac.setNumord( dto.getNumord() );
        dac.setDescr( dto.getDescr() );
        dac.setNumero( dto.getNumero() );
        dac.setLarghezza( dto.getLarghezza() );
        dac.setLunghezza( dto.getLunghezza() );
        dac.setAltezza( dto.getAltezza() );
        dac.setQuantita( dto.getQuantita() );
        dac.setPrezzoun( dto.getPrezzoun() );
        dac.setTotale( dto.getTotale() );
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
