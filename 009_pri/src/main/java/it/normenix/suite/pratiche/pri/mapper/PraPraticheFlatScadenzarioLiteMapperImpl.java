/*
 * Converts between Ap1DACPraticheFlat objects and PraDTOPraticheFlatScadenzarioLite DTOs in both
 * directions, for single objects, arrays and lists. The collection methods all loop over the
 * single-object toDTO or toDAC, so the per-object rules apply element by element. The two helper
 * mappers are created once per instance and shared by every call. Each direction copies the same
 * fourteen values, messages included, and copyFieldsFromDtoToDac writes them into a DAC that the
 * caller supplies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlatScadenzarioLite;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticheFlatScadenzarioLiteMapperImpl extends PraPraticheFlatScadenzarioLiteMapper {

    /**
     * Obtained once through Mappers.getMapper and reused by every conversion: cdtMapper handles
     * proxy resolution and lookup, msgMessagesMapper converts the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOPraticheFlatScadenzarioLite toDTO(Ap1DACPraticheFlat dac) throws WebException {
        // A null source gives a null result; every other method in this class follows the same
        // rule for its own argument.
        if ( dac == null ) {
            return null;
        }

        PraDTOPraticheFlatScadenzarioLite praDTOPraticheFlatScadenzarioLite = new PraDTOPraticheFlatScadenzarioLite();
        
        // The freshly built empty DTO and the source go to resolveProxy first. A non-null answer
        // is returned as is, and none of the field copies below run for it.
        PraDTOPraticheFlatScadenzarioLite target = cdtMapper.resolveProxy( praDTOPraticheFlatScadenzarioLite, dac );
        if(target!=null)
            return target;

        // Messages are converted into a DTO container rather than assigned directly, because the
        // DAC and DTO use different container types.
        praDTOPraticheFlatScadenzarioLite.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOPraticheFlatScadenzarioLite.setCRUD( dac.getCRUD() );
        praDTOPraticheFlatScadenzarioLite.setPkid( dac.getPkid() );
        praDTOPraticheFlatScadenzarioLite.setAppPrefix( dac.getAppPrefix() );
        praDTOPraticheFlatScadenzarioLite.setPrann( dac.getPrann() );
        praDTOPraticheFlatScadenzarioLite.setPraanno( dac.getPraanno() );
        praDTOPraticheFlatScadenzarioLite.setNprat( dac.getNprat() );
        praDTOPraticheFlatScadenzarioLite.setIdPratica( dac.getIdPratica() );
        praDTOPraticheFlatScadenzarioLite.setIdConces( dac.getIdConces() );
        praDTOPraticheFlatScadenzarioLite.setTotistr( dac.getTotistr() );
        praDTOPraticheFlatScadenzarioLite.setTotpmot( dac.getTotpmot() );
        praDTOPraticheFlatScadenzarioLite.setNgimpieg( dac.getNgimpieg() );
        praDTOPraticheFlatScadenzarioLite.setTotsosp( dac.getTotsosp() );
        praDTOPraticheFlatScadenzarioLite.setTotinte( dac.getTotinte() );
        // Called statically on the CdtMapper class, not through the cdtMapper field, and only
        // after every field is set, so it sees the fully filled DTO.
        CdtMapper.resolveToString( praDTOPraticheFlatScadenzarioLite, dac );

        return praDTOPraticheFlatScadenzarioLite;
    }

    @Override
    public PraDTOPraticheFlatScadenzarioLite[] toDTO(Ap1DACPraticheFlat[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has the same length and order as the input. A null element becomes null at
        // the same index, because the single toDTO returns null for it.
        PraDTOPraticheFlatScadenzarioLite[] praDTOPraticheFlatScadenzarioLiteTmp = new PraDTOPraticheFlatScadenzarioLite[dacs.length];

        int i = 0;
        for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs ) {
            praDTOPraticheFlatScadenzarioLiteTmp[i] = toDTO( ap1DACPraticheFlat );
            i++;
        }
        return praDTOPraticheFlatScadenzarioLiteTmp;
    }

    @Override
    public List<PraDTOPraticheFlatScadenzarioLite> toDTO(List<Ap1DACPraticheFlat> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the input size; null elements add null entries, so the output size
        // always equals the input size.
        List<PraDTOPraticheFlatScadenzarioLite> list = new ArrayList<PraDTOPraticheFlatScadenzarioLite>( dacs.size() );
        for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs ) {
            list.add( toDTO( ap1DACPraticheFlat ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPraticheFlatScadenzarioLite> toDTOList(Ap1DACPraticheFlat[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out: three elements in give a list of three DTOs in the same order.
        List<PraDTOPraticheFlatScadenzarioLite> list = new ArrayList<PraDTOPraticheFlatScadenzarioLite>( dacs.length );
        for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs ) {
            list.add( toDTO( ap1DACPraticheFlat ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheFlatScadenzarioLite[] toDTOArray(List<Ap1DACPraticheFlat> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out. The manual index keeps positions aligned with the list's iteration
        // order.
        PraDTOPraticheFlatScadenzarioLite[] praDTOPraticheFlatScadenzarioLiteTmp = new PraDTOPraticheFlatScadenzarioLite[dacs.size()];

        int i = 0;
        for ( Ap1DACPraticheFlat ap1DACPraticheFlat : dacs ) {
            praDTOPraticheFlatScadenzarioLiteTmp[i] = toDTO( ap1DACPraticheFlat );
            i++;
        }
        return praDTOPraticheFlatScadenzarioLiteTmp;
    }

    @Override
    public Ap1DACPraticheFlat toDAC(PraDTOPraticheFlatScadenzarioLite dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup, keyed by the DTO and the DAC class, and is
        // not created here with new.
        Ap1DACPraticheFlat ap1DACPraticheFlat = cdtMapper.lookup( dto, Ap1DACPraticheFlat.class );
        // resolveFakeProxy runs before the setters below. For the fields they cover, the DTO's
        // values overwrite anything it set.
        cdtMapper.resolveFakeProxy( dto, ap1DACPraticheFlat );
        // The same fields as in toDTO are copied back, in a different order, with messages
        // converted to the DAC container type.
        ap1DACPraticheFlat.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        ap1DACPraticheFlat.setPkid( dto.getPkid() );
        ap1DACPraticheFlat.setCRUD( dto.getCRUD() );
        ap1DACPraticheFlat.setAppPrefix( dto.getAppPrefix() );
        ap1DACPraticheFlat.setIdConces( dto.getIdConces() );
        ap1DACPraticheFlat.setIdPratica( dto.getIdPratica() );
        ap1DACPraticheFlat.setNprat( dto.getNprat() );
        ap1DACPraticheFlat.setPraanno( dto.getPraanno() );
        ap1DACPraticheFlat.setPrann( dto.getPrann() );
        ap1DACPraticheFlat.setTotinte( dto.getTotinte() );
        ap1DACPraticheFlat.setTotsosp( dto.getTotsosp() );
        ap1DACPraticheFlat.setTotistr( dto.getTotistr() );
        ap1DACPraticheFlat.setTotpmot( dto.getTotpmot() );
        ap1DACPraticheFlat.setNgimpieg( dto.getNgimpieg() );

        return ap1DACPraticheFlat;
    }

    @Override
    public Ap1DACPraticheFlat[] toDAC(PraDTOPraticheFlatScadenzarioLite[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element goes through the single toDAC, so a null DTO yields a null slot at the same
        // index.
        Ap1DACPraticheFlat[] ap1DACPraticheFlatTmp = new Ap1DACPraticheFlat[dtos.length];

        int i = 0;
        for ( PraDTOPraticheFlatScadenzarioLite praDTOPraticheFlatScadenzarioLite : dtos ) {
            ap1DACPraticheFlatTmp[i] = toDAC( praDTOPraticheFlatScadenzarioLite );
            i++;
        }
        return ap1DACPraticheFlatTmp;
    }

    @Override
    public List<Ap1DACPraticheFlat> toDAC(List<PraDTOPraticheFlatScadenzarioLite> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Null DTOs in the list become null entries, so the sizes match.
        List<Ap1DACPraticheFlat> list = new ArrayList<Ap1DACPraticheFlat>( dtos.size() );
        for ( PraDTOPraticheFlatScadenzarioLite praDTOPraticheFlatScadenzarioLite : dtos ) {
            list.add( toDAC( praDTOPraticheFlatScadenzarioLite ) );
        }

        return list;
    }

    @Override
    public List<Ap1DACPraticheFlat> toDACList(PraDTOPraticheFlatScadenzarioLite[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array to list, one toDAC call per element, order kept.
        List<Ap1DACPraticheFlat> list = new ArrayList<Ap1DACPraticheFlat>( dtos.length );
        for ( PraDTOPraticheFlatScadenzarioLite praDTOPraticheFlatScadenzarioLite : dtos ) {
            list.add( toDAC( praDTOPraticheFlatScadenzarioLite ) );
        }

        return list;
    }

    @Override
    public Ap1DACPraticheFlat[] toDACArray(List<PraDTOPraticheFlatScadenzarioLite> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size(); the index follows the list's iteration order.
        Ap1DACPraticheFlat[] ap1DACPraticheFlatTmp = new Ap1DACPraticheFlat[dtos.size()];

        int i = 0;
        for ( PraDTOPraticheFlatScadenzarioLite praDTOPraticheFlatScadenzarioLite : dtos ) {
            ap1DACPraticheFlatTmp[i] = toDAC( praDTOPraticheFlatScadenzarioLite );
            i++;
        }
        return ap1DACPraticheFlatTmp;
    }

    @Override
    public Ap1DACPraticheFlat copyFieldsFromDtoToDac(PraDTOPraticheFlatScadenzarioLite dto, Ap1DACPraticheFlat dac) throws WebException {
        // With a null dto this returns null, not the dac that was passed in, so callers must not
        // assume they get their own object back. Otherwise the given dac is changed in place and
        // returned.
        if ( dto == null ) {
            return null;
        }
        // Same order of steps as toDAC: fake-proxy resolution first, then the field copies, which
        // overwrite it for these fields.
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setIdConces( dto.getIdConces() );
        dac.setIdPratica( dto.getIdPratica() );
        dac.setNprat( dto.getNprat() );
        dac.setPraanno( dto.getPraanno() );
        dac.setPrann( dto.getPrann() );
        dac.setTotinte( dto.getTotinte() );
        dac.setTotsosp( dto.getTotsosp() );
        dac.setTotistr( dto.getTotistr() );
        dac.setTotpmot( dto.getTotpmot() );
        dac.setNgimpieg( dto.getNgimpieg() );

        return dac;
    }
}
