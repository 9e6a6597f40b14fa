/*
 * Implements every conversion of the prescription mapper: single objects, arrays and lists in both
 * directions, plus copying a DTO onto an existing entity. Each array and list method sizes its
 * result to the source and calls the single-object method per element, so order is kept and null
 * elements stay null; the entity-to-DTO collections first call loadUserLogCache. toDTO copies the
 * fields, runs the hook that reassembles the split description and ends with resolveToString;
 * toDAC and copyFieldsFromDtoToDac copy the fields, run the hook that recomputes the split flag
 * and end with resolveCountUpd.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePrescrizioni;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPratichePrescrizioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPratichePrescrizioniMapperImpl extends PraPratichePrescrizioniMapper {

    /**
     * Obtained once through Mappers.getMapper and shared by every conversion for proxies, user
     * logs and linked records.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts message containers in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOPratichePrescrizioni toDTO(PraDACPratichePrescrizioni source) throws WebException {
        if ( source == null ) {
            return null;
        }

        PraDTOPratichePrescrizioni praDTOPratichePrescrizioni = new PraDTOPratichePrescrizioni();

        // When resolveProxy returns an object, it is returned at once: no field is copied and the
        // description is not reassembled on this path.
        PraDTOPratichePrescrizioni target = (PraDTOPratichePrescrizioni) cdtMapper.resolveProxy(praDTOPratichePrescrizioni, source);
        if (target != null) {
            return target;
        }

        praDTOPratichePrescrizioni.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
        praDTOPratichePrescrizioni.setCRUD( source.getCRUD() );
        praDTOPratichePrescrizioni.setPkid( source.getPkid() );
        praDTOPratichePrescrizioni.setDataIns( source.getDataIns() );
        // User ids become user-log DTOs, and the linked parere and conces below become lightweight
        // pk DTOs through static CdtMapper helpers.
        praDTOPratichePrescrizioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
        praDTOPratichePrescrizioni.setDataUpd( source.getDataUpd() );
        praDTOPratichePrescrizioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
        praDTOPratichePrescrizioni.setCountUpd( source.getCountUpd() );
        praDTOPratichePrescrizioni.setParere( CdtMapper.toCdtDTOPkLite( source.getParere() ) );
        praDTOPratichePrescrizioni.setDatfor( source.getDatfor() );
        praDTOPratichePrescrizioni.setCodpre1( source.getCodpre1() );
        // Only the first part of the text at this point; the hook below replaces it with the
        // joined text when the flag marks it as split.
        praDTOPratichePrescrizioni.setDescrizione( source.getDescrizione() );
        praDTOPratichePrescrizioni.setPretip1( source.getPretip1() );
        praDTOPratichePrescrizioni.setNordine( source.getNordine() );
        praDTOPratichePrescrizioni.setFlgNoteSplitted( source.getFlgNoteSplitted() );
        praDTOPratichePrescrizioni.setApplicazione( source.getApplicazione() );
        praDTOPratichePrescrizioni.setCodiceTrasco( source.getCodiceTrasco() );
        praDTOPratichePrescrizioni.setConces( CdtMapper.toCdtDTOPkLite( source.getConces() ) );
        praDTOPratichePrescrizioni.setNprat( source.getNprat() );

        // The argument types select the entity-to-DTO hook, which reads the user session and may
        // query split rows, so each converted element can cost one query.
        calledWithSourceAndTarget(source, praDTOPratichePrescrizioni);

        // Runs after every field, including the reassembled description, has been set.
        CdtMapper.resolveToString(praDTOPratichePrescrizioni, source);
            
        return praDTOPratichePrescrizioni;
    }

    @Override
    public PraDTOPratichePrescrizioni[] toDTO(PraDACPratichePrescrizioni[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        PraDTOPratichePrescrizioni[] praDTOPratichePrescrizioniTmp = new PraDTOPratichePrescrizioni[source.length];
        // Called with the still-empty target array before any element is converted; an empty
        // source gives an empty array.
        cdtMapper.loadUserLogCache(praDTOPratichePrescrizioniTmp, source);

        int i = 0;
        for ( PraDACPratichePrescrizioni praDACPratichePrescrizioni : source ) {
            praDTOPratichePrescrizioniTmp[i] = toDTO( praDACPratichePrescrizioni );
            i++;
        }

        return praDTOPratichePrescrizioniTmp;
    }

    @Override
    public List<PraDTOPratichePrescrizioni> toDTO(List<PraDACPratichePrescrizioni> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        List<PraDTOPratichePrescrizioni> list = new ArrayList<PraDTOPratichePrescrizioni>( source.size() );
        // Same order as the array variant: loadUserLogCache on the empty list, then one toDTO call
        // per element.
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACPratichePrescrizioni praDACPratichePrescrizioni : source ) {
            list.add( toDTO( praDACPratichePrescrizioni ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPratichePrescrizioni> toDTOList(PraDACPratichePrescrizioni[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        List<PraDTOPratichePrescrizioni> list = new ArrayList<PraDTOPratichePrescrizioni>( source.length );
        // The cache loader gets the empty list and the source array before conversion starts.
        cdtMapper.loadUserLogCache(list, source);

        for ( PraDACPratichePrescrizioni praDACPratichePrescrizioni : source ) {
            list.add( toDTO( praDACPratichePrescrizioni ) );
        }

        return list;
    }

    @Override
    public PraDTOPratichePrescrizioni[] toDTOArray(List<PraDACPratichePrescrizioni> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        PraDTOPratichePrescrizioni[] praDTOPratichePrescrizioniTmp = new PraDTOPratichePrescrizioni[source.size()];
        // The cache loader gets the empty array and the source list before conversion starts.
        cdtMapper.loadUserLogCache(praDTOPratichePrescrizioniTmp, source);

        int i = 0;
        for ( PraDACPratichePrescrizioni praDACPratichePrescrizioni : source ) {
            praDTOPratichePrescrizioniTmp[i] = toDTO( praDACPratichePrescrizioni );
            i++;
        }

        return praDTOPratichePrescrizioniTmp;
    }

    @Override
    public PraDACPratichePrescrizioni toDAC(PraDTOPratichePrescrizioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup instead of a new instance, and resolveFakeProxy
        // runs before any field is written.
        PraDACPratichePrescrizioni praDACPratichePrescrizioni = (PraDACPratichePrescrizioni) cdtMapper.lookup(dto, PraDACPratichePrescrizioni.class);
        cdtMapper.resolveFakeProxy(dto, praDACPratichePrescrizioni);
        
        praDACPratichePrescrizioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPratichePrescrizioni.setPkid( dto.getPkid() );
        praDACPratichePrescrizioni.setCRUD( dto.getCRUD() );
        praDACPratichePrescrizioni.setDataIns( dto.getDataIns() );
        praDACPratichePrescrizioni.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are turned back into Long ids, and parere and conces below are resolved to
        // their entity types.
        praDACPratichePrescrizioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPratichePrescrizioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPratichePrescrizioni.setCountUpd( dto.getCountUpd() );
        praDACPratichePrescrizioni.setParere( (PraDACPratichePareri) cdtMapper.resolve( dto.getParere(), PraDACPratichePareri.class ) );
        praDACPratichePrescrizioni.setDatfor( dto.getDatfor() );
        praDACPratichePrescrizioni.setCodpre1( dto.getCodpre1() );
        praDACPratichePrescrizioni.setDescrizione( dto.getDescrizione() );
        praDACPratichePrescrizioni.setPretip1( dto.getPretip1() );
        praDACPratichePrescrizioni.setNordine( dto.getNordine() );
        // This value never survives: the hook at the end overwrites it from the description
        // length.
        praDACPratichePrescrizioni.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        praDACPratichePrescrizioni.setApplicazione( dto.getApplicazione() );
        praDACPratichePrescrizioni.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACPratichePrescrizioni.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACPratichePrescrizioni.setNprat( dto.getNprat() );

        // The argument types select the DTO-to-entity hook, which sets the flag only; the text is
        // not cut into split rows here, that is splitPrescNote's job.
        calledWithSourceAndTarget(dto, praDACPratichePrescrizioni);

        // Runs last, after countUpd and all other fields have been copied from the DTO.
        CdtMapper.resolveCountUpd(dto, praDACPratichePrescrizioni);
        
        return praDACPratichePrescrizioni;
    }

    @Override
    public PraDACPratichePrescrizioni[] toDAC(PraDTOPratichePrescrizioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the toDTO collections, the toDAC collections call no cache loader; each element
        // goes through toDAC, whose lookup picks the target instance.
        PraDACPratichePrescrizioni[] praDACPratichePrescrizioniTmp = new PraDACPratichePrescrizioni[dto.length];

        int i = 0;
        for ( PraDTOPratichePrescrizioni praDTOPratichePrescrizioni : dto ) {
            praDACPratichePrescrizioniTmp[i] = toDAC( praDTOPratichePrescrizioni );
            i++;
        }

        return praDACPratichePrescrizioniTmp;
    }

    @Override
    public List<PraDACPratichePrescrizioni> toDAC(List<PraDTOPratichePrescrizioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<PraDACPratichePrescrizioni> list = new ArrayList<PraDACPratichePrescrizioni>( dto.size() );
        for ( PraDTOPratichePrescrizioni praDTOPratichePrescrizioni : dto ) {
            list.add( toDAC( praDTOPratichePrescrizioni ) );
        }

        return list;
    }

    @Override
    public List<PraDACPratichePrescrizioni> toDACList(PraDTOPratichePrescrizioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<PraDACPratichePrescrizioni> list = new ArrayList<PraDACPratichePrescrizioni>( dto.length );
        // One toDAC call per element, in array order.
        for ( PraDTOPratichePrescrizioni praDTOPratichePrescrizioni : dto ) {
            list.add( toDAC( praDTOPratichePrescrizioni ) );
        }

        return list;
    }

    @Override
    public PraDACPratichePrescrizioni[] toDACArray(List<PraDTOPratichePrescrizioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        PraDACPratichePrescrizioni[] praDACPratichePrescrizioniTmp = new PraDACPratichePrescrizioni[dto.size()];

        int i = 0;
        for ( PraDTOPratichePrescrizioni praDTOPratichePrescrizioni : dto ) {
            praDACPratichePrescrizioniTmp[i] = toDAC( praDTOPratichePrescrizioni );
            i++;
        }

        return praDACPratichePrescrizioniTmp;
    }

    @Override
    public PraDACPratichePrescrizioni copyFieldsFromDtoToDac(PraDTOPratichePrescrizioni dto, PraDACPratichePrescrizioni dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);
        
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setParere( (PraDACPratichePareri) cdtMapper.resolve( dto.getParere(), PraDACPratichePareri.class ) );
        dac.setDatfor( dto.getDatfor() );
        dac.setCodpre1( dto.getCodpre1() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setPretip1( dto.getPretip1() );
        dac.setNordine( dto.getNordine() );
        dac.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setNprat( dto.getNprat() );

        // As in toDAC, the flag copied above is replaced by the one derived from the description
        // length.
        calledWithSourceAndTarget(dto, dac);

        CdtMapper.resolveCountUpd(dto, dac);
        
        return dac;
    }
}
