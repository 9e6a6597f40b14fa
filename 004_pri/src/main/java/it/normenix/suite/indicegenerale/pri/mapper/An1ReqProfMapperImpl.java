/*
 * Maps An1DACReqProf to An1DTOReqProf and back, for single objects and for arrays and lists. The
 * single-object methods do all the field work, and each collection method delegates to them
 * element by element, keeping size, order and null positions and returning null for a null input.
 * Besides plain copies, user ids become user-log DTOs, and the linked anagrafe record and comune
 * go through CdtMapper.toCdtDTOPkLite on the way out and are resolved back to An1DACAnagrafeUnica
 * and TerDACComuni on the way in. The DTO direction checks cdtMapper.resolveProxy first; the DAC
 * direction wraps the copy with resolveFakeProxy and resolveCountUpd.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOReqProf;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.reqprof.An1DACReqProf;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1ReqProfMapperImpl extends An1ReqProfMapper {

    /**
     * Both helpers are fetched through MapStruct's Mappers factory when this instance is built and
     * are shared by all methods below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOReqProf toDTO(An1DACReqProf dac ) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOReqProf an1DTOReqProf = new An1DTOReqProf();
        // If resolveProxy returns an object for this source, that object is the result, none of
        // the copying below runs, and the new DTO is discarded.
        An1DTOReqProf target = cdtMapper.resolveProxy( an1DTOReqProf, dac );
        if ( target != null ) {
            return target;
        }

        an1DTOReqProf.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOReqProf.setCRUD( dac.getCRUD() );
        an1DTOReqProf.setPkid( dac.getPkid() );
        an1DTOReqProf.setDataIns( dac.getDataIns() );
        // Insert and update user ids are not copied directly; cdtMapper converts them into
        // user-log DTOs.
        an1DTOReqProf.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOReqProf.setDataUpd( dac.getDataUpd() );
        an1DTOReqProf.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOReqProf.setCountUpd( dac.getCountUpd() );
        an1DTOReqProf.setDataAl( dac.getDataAl() );
        an1DTOReqProf.setDataDal( dac.getDataDal() );
        an1DTOReqProf.setTipoPrestazione( dac.getTipoPrestazione() );
        an1DTOReqProf.setAnno( dac.getAnno() );
        an1DTOReqProf.setOggetto( dac.getOggetto() );
        an1DTOReqProf.setNome( dac.getNome() );
        an1DTOReqProf.setTipo( dac.getTipo() );
        // The linked anagrafe and comune records are converted by the static
        // CdtMapper.toCdtDTOPkLite; toDAC turns them back through cdtMapper.resolve.
        an1DTOReqProf.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        an1DTOReqProf.setComuneSede( CdtMapper.toCdtDTOPkLite( dac.getComuneSede() ) );
        an1DTOReqProf.setNote( dac.getNote() );

        // Comes after every setter, so it sees the DTO fully filled from this source.
        CdtMapper.resolveToString( an1DTOReqProf, dac );

        return an1DTOReqProf;
    }

    @Override
    public An1DTOReqProf[] toDTO(An1DACReqProf[] dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOReqProf[] an1DTOReqProfTmp = new An1DTOReqProf[dacs.length];
        // Called once with the empty target array and the whole source before any element is
        // mapped, so its work precedes every toDTO call in the loop.
        cdtMapper.loadUserLogCache(an1DTOReqProfTmp, dacs );

        int i = 0;
        // Null elements map to null at the same index, and an empty array gives an empty array.
        for ( An1DACReqProf an1DACReqProf : dacs ) {
            an1DTOReqProfTmp[i] = toDTO( an1DACReqProf );
            i++;
        }

        return an1DTOReqProfTmp;
    }

    @Override
    public List<An1DTOReqProf> toDTO(List<An1DACReqProf> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOReqProf> list = new ArrayList<An1DTOReqProf>( dacs.size() );
        // The list variants make the same single preparation call with the empty list before
        // adding elements.
        cdtMapper.loadUserLogCache(list, dacs );
        for ( An1DACReqProf an1DACReqProf : dacs ) {
            list.add( toDTO( an1DACReqProf ) );
        }

        return list;
    }

    @Override
    public List<An1DTOReqProf> toDTOList(An1DACReqProf[] dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOReqProf> list = new ArrayList<An1DTOReqProf>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs );
        for ( An1DACReqProf an1DACReqProf : dacs ) {
            list.add( toDTO( an1DACReqProf ) );
        }

        return list;
    }

    @Override
    public An1DTOReqProf[] toDTOArray(List<An1DACReqProf> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from the list: a list of 4 yields a 4-slot array filled at indexes 0 to 3 in
        // iteration order.
        An1DTOReqProf[] an1DTOReqProfTmp = new An1DTOReqProf[dacs.size()];
        cdtMapper.loadUserLogCache(an1DTOReqProfTmp, dacs );

        int i = 0;
        for ( An1DACReqProf an1DACReqProf : dacs ) {
            an1DTOReqProfTmp[i] = toDTO( an1DACReqProf );
            i++;
        }

        return an1DTOReqProfTmp;
    }

    @Override
    public An1DACReqProf toDAC(An1DTOReqProf dto ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is obtained through cdtMapper.lookup for this DTO and class instead of being
        // constructed here.
        An1DACReqProf an1DACReqProf = cdtMapper.lookup(dto, An1DACReqProf.class );

        // Runs before the setters, so any of the fields set below that it touches is then
        // overwritten from the DTO.
        cdtMapper.resolveFakeProxy(dto, an1DACReqProf);

        an1DACReqProf.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACReqProf.setPkid( dto.getPkid() );
        an1DACReqProf.setCRUD( dto.getCRUD() );

        an1DACReqProf.setDataIns( dto.getDataIns() );

        an1DACReqProf.setDataUpd( dto.getDataUpd() );

        // The user-log DTOs are resolved back to Long ids, which is what the DAC stores.
        an1DACReqProf.setIdUtenteIns((Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));

        an1DACReqProf.setIdUtenteUpd((Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));

        an1DACReqProf.setCountUpd( dto.getCountUpd() );
        // Links are resolved to entities by target class: An1DACAnagrafeUnica here, and
        // TerDACComuni for the comune a few lines below.
        an1DACReqProf.setAnagUnica(cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class));
        an1DACReqProf.setTipo( dto.getTipo() );
        an1DACReqProf.setNome( dto.getNome() );
        an1DACReqProf.setComuneSede(cdtMapper.resolve( dto.getComuneSede(), TerDACComuni.class));
        an1DACReqProf.setOggetto( dto.getOggetto() );
        an1DACReqProf.setAnno( dto.getAnno() );
        an1DACReqProf.setTipoPrestazione( dto.getTipoPrestazione() );
        an1DACReqProf.setDataDal( dto.getDataDal() );
        an1DACReqProf.setDataAl( dto.getDataAl() );
        an1DACReqProf.setNote( dto.getNote() );

        // Last step, after countUpd has been copied from the DTO, so what it leaves in the DAC is
        // final.
        CdtMapper.resolveCountUpd(dto, an1DACReqProf);

        return an1DACReqProf;
    }

    @Override
    public An1DACReqProf[] toDAC(An1DTOReqProf[] dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no preparation call runs before the DAC loops; toDAC handles
        // each element independently.
        An1DACReqProf[] an1DACReqProfTmp = new An1DACReqProf[dtos.length];

        int i = 0;
        for ( An1DTOReqProf an1DTOReqProf : dtos ) {
            an1DACReqProfTmp[i] = toDAC( an1DTOReqProf );
            i++;
        }

        return an1DACReqProfTmp;
    }

    @Override
    public List<An1DACReqProf> toDAC(List<An1DTOReqProf> dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACReqProf> list = new ArrayList<An1DACReqProf>( dtos.size() );
        for ( An1DTOReqProf an1DTOReqProf : dtos ) {
            list.add( toDAC( an1DTOReqProf ) );
        }

        return list;
    }

    @Override
    public List<An1DACReqProf> toDACList(An1DTOReqProf[] dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACReqProf> list = new ArrayList<An1DACReqProf>( dtos.length );
        for ( An1DTOReqProf an1DTOReqProf : dtos ) {
            list.add( toDAC( an1DTOReqProf ) );
        }

        return list;
    }

    @Override
    public An1DACReqProf[] toDACArray(List<An1DTOReqProf> dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACReqProf[] an1DACReqProfTmp = new An1DACReqProf[dtos.size()];

        int i = 0;
        for ( An1DTOReqProf an1DTOReqProf : dtos ) {
            an1DACReqProfTmp[i] = toDAC( an1DTOReqProf );
            i++;
        }

        return an1DACReqProfTmp;
    }

    @Override
    public An1DACReqProf copyFieldsFromDtoToDac(An1DTOReqProf dto, An1DACReqProf dac ) throws WebException {
        // A null DTO returns null without touching dac; otherwise dac receives the same copy as in
        // toDAC and is itself returned, so a caller can update an instance it already holds.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );

        dac.setDataIns( dto.getDataIns() );

        dac.setDataUpd( dto.getDataUpd() );

        dac.setIdUtenteIns((Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));

        dac.setIdUtenteUpd((Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));

        dac.setCountUpd( dto.getCountUpd() );
        // Same resolution of the anagrafe and comune links as in toDAC.
        dac.setAnagUnica(cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class));
        dac.setTipo( dto.getTipo() );
        dac.setNome( dto.getNome() );
        dac.setComuneSede(cdtMapper.resolve( dto.getComuneSede(), TerDACComuni.class));
        dac.setOggetto( dto.getOggetto() );
        dac.setAnno( dto.getAnno() );
        dac.setTipoPrestazione( dto.getTipoPrestazione() );
        dac.setDataDal( dto.getDataDal() );
        dac.setDataAl( dto.getDataAl() );
        dac.setNote( dto.getNote() );

        // Kept after the plain countUpd copy, as in toDAC.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
